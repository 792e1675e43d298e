// Stand-in for ProductDetails.oneTimePurchaseOfferDetails.formattedPrice (Play Billing).
package pricing;

public final class PriceFormatter {
    public static String getFormattedPrice(I0.k_2 details) {
        return details.formattedPrice;
    }
}
