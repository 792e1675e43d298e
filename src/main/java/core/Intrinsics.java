package core;

import java.io.File;

import helpers.FileDownloader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kotlin's null checks as the screens call them, next to the app's download and scope helpers.
 */
public final class Intrinsics {
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Downloads url into file; callback gets true once the file is written, false otherwise. */
    public static void downloadFile(String url, File file, Function1<? super Boolean, Unit> callback) {
        FileDownloader.download(url, file, callback);
    }

    public static CoroutineScope scopeOf(coroutinecontext.CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context.real);
    }
}
