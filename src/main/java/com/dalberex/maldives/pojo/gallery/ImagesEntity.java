package com.dalberex.maldives.pojo.gallery;

public class ImagesEntity {
}
