// DEV SHIM
package com.fenritra.drugs.network.entity

class OnlineUser
