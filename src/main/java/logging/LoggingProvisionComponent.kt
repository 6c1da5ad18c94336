package logging

import provision.ProvisionComponent

/**
 * The logging slice of the application graph, as the voucher details screen hands it to its
 * graph builder in the role of a ProvisionComponent. The application component implements it.
 */
interface LoggingProvisionComponent : ProvisionComponent
