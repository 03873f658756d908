package com.dalberex.maldives.pojo.library.book;

public class BookrequestEntity {
}
