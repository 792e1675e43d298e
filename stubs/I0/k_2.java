// Stand-in for Play Billing's ProductDetails: an id and its formatted one-time price (may be null).
package I0;

public final class k_2 {
    public final String productId;
    public final String formattedPrice;

    public k_2(String productId, String formattedPrice) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
    }
}
