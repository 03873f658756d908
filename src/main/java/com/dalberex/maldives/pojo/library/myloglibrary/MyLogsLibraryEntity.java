package com.dalberex.maldives.pojo.library.myloglibrary;

public class MyLogsLibraryEntity {
}
