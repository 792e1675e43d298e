// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker.
package jvm;

public final class ConstructorMarker {
}
