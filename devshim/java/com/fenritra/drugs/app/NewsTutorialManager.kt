// DEV SHIM
package com.fenritra.drugs.app

class NewsTutorialManager
