// DEV SHIM
package com.fenritra.drugs.app.analytics

class ConfigCatWrapper
