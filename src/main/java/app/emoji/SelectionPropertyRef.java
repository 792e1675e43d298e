/*
 * Property reference to one of RandomActivity's selection flags, chosen by an integer index. The
 * constructor gives the superclass the receiver, RandomActivity's class, a flag name and a
 * signature built from that name, both from getSelectionName. d() reads the matching flag through
 * a getter. Several indices map to the same flag.
 */
package app.emoji;

import com.tordarel.emoji.kot.emojidevelopers.RandomActivity;

public final class SelectionPropertyRef extends z5.k_2 {
    public final int index;

    public SelectionPropertyRef(int i, Object receiver) {
        // getSelectionName runs twice, once for the name and once for the signature. "()Z" is the
        // JVM descriptor of a method with no arguments returning boolean, so index 22 gives
        // "isBigEyesSelected" and "isBigEyesSelected()Z".
        super(receiver, RandomActivity.class, getSelectionName(i), getSelectionName(i) + "()Z", 0);
        this.index = i;
    }

    // Name of the RandomActivity property referenced for the given index
    private static String getSelectionName(int i) {
        // Index 0 and any unlisted index fall to the default, which names the happy-mouth flag.
        // Indices 10 and 20 both name the shapes flag, and 18 and 19 the more-shapes flag.
        switch (i) {
            case 1:
            case 5:
            case 6:
                return "isLipsSelected";
            case 2:
            case 3:
            case 8:
                return "isSadMouthSelected";
            case 4:
            case 7:
                return "isHappyMouthSelected";
            case 9:
                return "isHandsSelected";
            case 10:
            case 20:
                return "isShapesSelected";
            case 11:
                return "isHatsSelected";
            case 12:
                return "isGlassesSelected";
            case 13:
                return "isMasksSelected";
            case 14:
                return "isNoseSelected";
            case 15:
                return "isBeardSelected";
            case 16:
                return "isMustacheSelected";
            case 17:
                return "isHairsSelected";
            case 18:
            case 19:
                return "isMoreShapesSelected";
            case 21:
            case 24:
                return "isSmallEyesSelected";
            case 22:
            case 23:
                return "isBigEyesSelected";
            case 25:
                return "isEyebrowsSelected";
            default:
                return "isHappyMouthSelected";
        }
    }

    /**
     * Casts field f to RandomActivity before each read, so any other value there throws
     * ClassCastException.
     */
    public final Object d() {
        // From 0 to 25 each case reads the flag named for the same index; for example, index 3
        // names isSadMouthSelected and returns getSadMouthSelected().
        switch (this.index) {
            case 0:
                return ((RandomActivity) this.f).getHappyMouthSelected();
            case 1:
                return ((RandomActivity) this.f).getLipsSelected();
            case 2:
                return ((RandomActivity) this.f).getSadMouthSelected();
            case 3:
                return ((RandomActivity) this.f).getSadMouthSelected();
            case 4:
                return ((RandomActivity) this.f).getHappyMouthSelected();
            case 5:
                return ((RandomActivity) this.f).getLipsSelected();
            case 6:
                return ((RandomActivity) this.f).getLipsSelected();
            case 7:
                return ((RandomActivity) this.f).getHappyMouthSelected();
            case 8:
                return ((RandomActivity) this.f).getSadMouthSelected();
            case 9:
                return ((RandomActivity) this.f).getHandsSelected();
            case 10:
                return ((RandomActivity) this.f).getShapesSelected();
            case 11:
                return ((RandomActivity) this.f).getHatsSelected();
            case 12:
                return ((RandomActivity) this.f).getGlassesSelected();
            case 13:
                return ((RandomActivity) this.f).getMasksSelected();
            case 14:
                return ((RandomActivity) this.f).getNoseSelected();
            case 15:
                return ((RandomActivity) this.f).getBeardSelected();
            case 16:
                return ((RandomActivity) this.f).getMustacheSelected();
            case 17:
                return ((RandomActivity) this.f).getHairsSelected();
            case 18:
                return ((RandomActivity) this.f).getMoreShapesSelected();
            case 19:
                return ((RandomActivity) this.f).getMoreShapesSelected();
            case 20:
                return ((RandomActivity) this.f).getShapesSelected();
            case 21:
                return ((RandomActivity) this.f).getSmallEyesSelected();
            case 22:
                return ((RandomActivity) this.f).getBigEyesSelected();
            case 23:
                return ((RandomActivity) this.f).getBigEyesSelected();
            case 24:
                return ((RandomActivity) this.f).getSmallEyesSelected();
            // Index 25 lands here and reads the eyebrows flag, matching the name getSelectionName
            // gives for 25.
            default:
                return ((RandomActivity) this.f).getEyebrowsSelected();
        }
    }
}
