package com.caltelix.himalayatv.entity.payment;

/** A response type of PaymentApiInterface's single movie and channel purchase. */
public class SingleMovieBuyFailureData {
}
