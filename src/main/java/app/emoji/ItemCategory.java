/*
 * Eighteen category constants with no fields or methods; their declared order sets each ordinal().
 */
package app.emoji;

public enum ItemCategory {
    SHAPE,
    SHAPESMORE,
    EYESSMALL,
    EYESBIG,
    HAIRS,
    MUSTACHE,
    BEARD,
    EYEBROWS,
    NOSE,
    MISC,
    FEATURES,
    MASK,
    GLASSES,
    HAT,
    HANDS,
    LIPS,
    SADMOUTH,
    HAPPYMOUTH
}
