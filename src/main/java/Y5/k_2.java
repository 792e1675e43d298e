package Y5;

import premium.PremiumManager;

/** Getter of the shared PremiumManager, created on first use. */
public final class k_2 {
    public static PremiumManager b() {
        if (PremiumManager.instance == null) {
            PremiumManager.instance = new PremiumManager();
        }
        return PremiumManager.instance;
    }
}
