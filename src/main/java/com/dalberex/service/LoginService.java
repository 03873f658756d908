/*
 * Declares one login request of five Strings: tag, username, password, database name, server URL.
 */
package com.dalberex.service;

public interface LoginService {

    void loginUser(String tag, String username, String password, String dbName, String serverUrl);

}
