package com.dalberex.maldives.Multifees;

public class Multifees {
}
