package app.emoji;

import app.util.AppUtils;

import com.tordarel.emoji.kot.emojidevelopers.RandomActivity;

public final class AddFavoriteCoroutine extends u5.g_2 implements y5.p_2 {
    public final RandomActivity activity;

    public AddFavoriteCoroutine(RandomActivity randomActivity, s5.h_2 continuation) {
        super(2, continuation);
        this.activity = randomActivity;
    }

    @Override
    public final s5.h_2 create(Object obj, s5.h_2 continuation) {
        return new AddFavoriteCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this call and runs its body at once. The body never
        // suspends, so the result is always unit.
        AddFavoriteCoroutine addFavoriteCoroutine = (AddFavoriteCoroutine) create((H5.y_2) obj, (s5.h_2) obj2);
        o5.k_2 unit = o5.k_2.a;
        addFavoriteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k1.d_2.w(obj);
        BaseActivity baseActivity = this.activity;
        baseActivity.appUtils.getClass();
        // The toast is shown on the activity passed to the constructor.
        AppUtils.showShortToast(baseActivity, "Added to favorite");
        return o5.k_2.a;
    }
}
