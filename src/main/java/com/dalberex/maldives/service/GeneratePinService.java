package com.dalberex.maldives.service;

public interface GeneratePinService {
    /**
     * Returns nothing, so any result must arrive through a separate callback.
     */
    void generatePin(String url, String instId, String regno, String studentName, String className);
}
