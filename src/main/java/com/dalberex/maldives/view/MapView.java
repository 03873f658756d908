/*
 * Current-location callbacks; it does not extend CommonView, so it carries no progress hooks.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.transport.MapEntity;

public interface MapView {
    void onCurrentLocationSuccess(MapEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
