package state;

/**
 * Flags shared between screens. isGif is set by MainActivity before it opens a pack and read by
 * EmojiGallery to load that pack's images as GIFs.
 */
public final class GlobalState {
    public static boolean isGif;
}
