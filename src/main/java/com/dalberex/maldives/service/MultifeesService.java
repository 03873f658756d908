/*
 * Contract for submitting a Multifees object to the given URL.
 */
package com.dalberex.maldives.service;

import com.dalberex.maldives.Multifees.Multifees;

public interface MultifeesService {

    void savePgDataCall(Multifees multifees, String url);
}
