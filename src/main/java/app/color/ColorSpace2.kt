/*
 * Holds the name, model and id that every color space shares and rejects bad values at
 * construction. Subclasses supply component ranges, packing and connection to another space.
 */
package app.color

import app.color.b_2

public abstract class ColorSpace2(
    id: Int, name: String, model: b_2
) {
    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }
        // Both bounds are inclusive, so -1 and 63 pass while 64 throws IllegalArgumentException,
        // as an empty name does.
        require(id in -1..63) {
            "The id must be between -1 and 63"
        }
    }

    val name: String = name
    val model: b_2 = model
    val id: Int = id

    open fun isWideGamut(): Boolean = false

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun pack(r: Float, g: Float, b: Float): Long

    abstract fun unpack(v1: Float, v2: Float, v3: Float): Float

    abstract fun connect(x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpace2): Long

    /**
     * Two spaces are equal only with the same runtime class, id, name and model. hashCode mixes
     * the same three fields, so equal spaces hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace2

        if (id != other.id) return false
        if (name != other.name) return false
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    final override fun toString(): String = "$name (id=$id, model=$model)"
}
