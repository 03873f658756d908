/*
 * Declares one images request taking a String-to-String map and a base URL.
 */
package com.dalberex.service;

import java.util.HashMap;

public interface ImagesService {

    void imagesCall(HashMap<String,String> request, String baseUrl);

}
