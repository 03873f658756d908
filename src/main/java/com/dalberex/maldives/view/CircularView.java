/*
 * Circular list callbacks, implemented by CircularActivity: a CircularEntity on success, a failure
 * message, or a service error text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.circular.CircularEntity;

public interface CircularView extends CommonView {
    void onCircularSuccess(CircularEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
