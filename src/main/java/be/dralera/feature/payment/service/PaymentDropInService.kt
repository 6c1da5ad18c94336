package be.dralera.feature.payment.service

import payment.dropin.BasePaymentDropInService

/**
 * App implementation of BasePaymentDropInService
 */
class PaymentDropInService : BasePaymentDropInService()
