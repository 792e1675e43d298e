/*
 * Kotlin no-argument function object that writes the debug message "Data Loaded" through AppUtils.
 * Two shared instances exist, with mode 0 and mode 1. invoke sends both to logDataLoaded, whose
 * branches behave alike, and then returns Unit.
 */
package app.emoji;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DataLoadAction extends Lambda implements Function0 {
    public static final DataLoadAction dataLoadAction = new DataLoadAction(0);
    public static final DataLoadAction dataLoadActionAlt = new DataLoadAction(1);
    public final int mode;

    public DataLoadAction(int i) {
        super(0);
        this.mode = i;
    }

    /**
     * Creates AppUtils.instance if it is still null before logging; the exception branch is
     * reached only if the field is null right after that step.
     */
    public final void logDataLoaded() {
        int i = this.mode;
        switch (i) {
            case 0:
                AppUtils appUtils = AppUtils.instance;
                if (appUtils == null) {
                    AppUtils.instance = new AppUtils();
                }
                AppUtils appUtils2 = AppUtils.instance;
                if (appUtils2 != null) {
                    AppUtils.logDebug("Data Loaded");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
            // Any mode other than 0 lands here, including mode 1 of dataLoadActionAlt.
            default:
                AppUtils appUtils3 = AppUtils.instance;
                if (appUtils3 == null) {
                    AppUtils.instance = new AppUtils();
                }
                AppUtils appUtils4 = AppUtils.instance;
                if (appUtils4 != null) {
                    AppUtils.logDebug("Data Loaded");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
        }
    }

    /**
     * Returning Unit.INSTANCE gives Function0 the object Kotlin expects from a function that has
     * no result.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                logDataLoaded();
                return unit;
            default:
                logDataLoaded();
                return unit;
        }
    }
}
