/*
 * Contract for submitting a SavePgDataEntity to the given URL.
 */
package com.dalberex.maldives.service;

import com.dalberex.maldives.pojo.payfees.SavePgDataEntity;

public interface SavePgDataService {

    void savePgDataCall(SavePgDataEntity savePgDataEntity, String url);
}
