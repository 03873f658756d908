package com.dalberex.maldives.pojo.transport;

public class RouteEntity {
}
