package com.dalberex.maldives.pojo.transfercertificate;

public class TransferCertiStatusResponse {
}
