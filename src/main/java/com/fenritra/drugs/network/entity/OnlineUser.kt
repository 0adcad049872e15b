package com.fenritra.drugs.network.entity

/**
 * The user as the backend stores them, as it answers an upload of the user's subscription.
 */
class OnlineUser : User()
