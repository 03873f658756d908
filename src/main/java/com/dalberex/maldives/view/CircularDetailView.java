/*
 * Circular detail screen callbacks: a CircularDetailEntity on success, a failure message, or a
 * service error, with progress hooks from CommonView.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.circular.CircularDetailEntity;

public interface CircularDetailView extends CommonView {
    void onCircularDetailSuccess(CircularDetailEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
