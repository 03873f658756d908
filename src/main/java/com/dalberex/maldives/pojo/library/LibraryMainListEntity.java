package com.dalberex.maldives.pojo.library;

public class LibraryMainListEntity {
}
