/*
 * Closed set of stepper states; being sealed makes a when over them exhaustive.
 */
package be.dralera.feature.ibiza.personal.info.container.ui.stepper

sealed class StepperState {
    object AccountStep : StepperState()
    object MembershipStep : StepperState()
    object CardStep : StepperState()
    object HiddenStep : StepperState()
}
