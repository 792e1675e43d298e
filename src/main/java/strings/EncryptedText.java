package strings;

/**
 * Holder of one part of the download address; the parts themselves are string resources.
 */
public final class EncryptedText {
}
