/*
 * Navigation command pairing an invite link with an action string fixed for every instance.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class ShareInviteScreen(val link: String) : NavigationCommand {
    val action: String = "com.example.feature.ibiza.personal.info.invite.share_action"
}
