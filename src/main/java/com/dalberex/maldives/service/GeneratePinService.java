/*
 * Contract for a call that submits a user's PIN, database name and server URL.
 */
package com.dalberex.maldives.service;

public interface GeneratePinService {
    void generatePin(String tag, String dbName, String userName, String pin, String serverUrl);
}
