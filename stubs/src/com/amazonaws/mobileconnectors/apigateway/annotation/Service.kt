// Stand-in for the AWS Mobile SDK (API Gateway core), which no registry serves: names the base address of a generated gateway client.
package com.amazonaws.mobileconnectors.apigateway.annotation

/** Placed on a client interface; ApiClientFactory.endpoint(...) takes precedence over it. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Service(val endpoint: String)
