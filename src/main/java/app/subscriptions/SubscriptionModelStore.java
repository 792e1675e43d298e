/*
 * Model store for subscriptions, kept under the name "subscriptions" in the given PreferenceStore
 * and built with SubscriptionModelFactory. replaceAll hands every list straight to
 * SimpleModelStore unless the tag is HYDRATE. With that tag, the first PUSH model in the incoming
 * list first takes sdk, deviceOS, carrier, appVersion and status from the model already stored
 * under the same id, and then the list replaces the store's contents.
 */
package app.subscriptions;

import kotlin.jvm.internal.Intrinsics;

import com.onesignal.common.modeling.SimpleModelStore;

import java.util.Iterator;
import java.util.List;

import preferences.PreferenceStore;

public final class SubscriptionModelStore extends SimpleModelStore<PushSubscriptionModel> {
    public SubscriptionModelStore(PreferenceStore preferenceStore) throws Exception {
        super(SubscriptionModelFactory.INSTANCE, "subscriptions", preferenceStore);
        Intrinsics.checkParameterIsNotNull(preferenceStore, "prefs");
    }

    @Override
    public void replaceAll(List<PushSubscriptionModel> models, String tag) {
        Intrinsics.checkParameterIsNotNull(models, "models");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        // Any tag other than HYDRATE replaces the models exactly as given.
        if (!Intrinsics.areEqual(tag, "HYDRATE")) {
            super.replaceAll(models, tag);
            return;
        }
        // The incoming list stays locked for both the scan and the superclass call.
        synchronized (models) {
            // On hydration the first push subscription keeps the device details already stored locally
            Iterator<PushSubscriptionModel> it = models.iterator();
            while (it.hasNext()) {
                PushSubscriptionModel next = it.next();
                // Only the first PUSH entry is examined; the break ends the loop after it whether
                // or not a stored match was found.
                if (next.getType() == SubscriptionType.PUSH) {
                    PushSubscriptionModel pushSubscriptionModel = (PushSubscriptionModel) get(next.getId());
                    // An id that the store doesn't know leaves the incoming model's fields
                    // unchanged.
                    if (pushSubscriptionModel != null) {
                        next.setSdk(pushSubscriptionModel.getSdk());
                        next.setDeviceOS(pushSubscriptionModel.getDeviceOS());
                        next.setCarrier(pushSubscriptionModel.getCarrier());
                        next.setAppVersion(pushSubscriptionModel.getAppVersion());
                        next.setStatus(pushSubscriptionModel.getStatus());
                    }
                    break;
                }
            }
            super.replaceAll(models, tag);
            return;
        }
    }
}
