// Stand-in for kotlin.jvm.internal.Ref.ObjectRef holding a bitmap.
package jvm;

public final class BitmapHolder {
    public Object bitmap;
}
