// Stand-in for OneSignal's Model base class: a model with an id.
package com.onesignal.common.modeling;

public class Model {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
