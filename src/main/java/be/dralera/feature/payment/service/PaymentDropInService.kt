package be.dralera.feature.payment.service

import payment.dropin.PaymentDropInService2

/**
 * App implementation of PaymentDropInService2
 */
class PaymentDropInService : PaymentDropInService2()
