/*
 * Plain JVM tests of the mappers that turn API models into what the details pages show, with no
 * Android runtime. For basic info, the general note and then each therapeutic protocol become rows
 * keyed by their uuids. The note's text is wrapped as UiText.Text, and each protocol row carries
 * the drug's registered name. A null model gives empty lists. For a chapter, Gson reads the name
 * and content from their JSON keys, a missing disclaimer stays null, and a null model maps to a
 * view with null content.
 */
package com.fenritra.drugs.newDrugDetails

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.GeneralNote
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.TherapeuticProtocols
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.TherapeuticProtocolsViewInfoImpl
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The API's answers turned into what the details pages show.
 */
class DrugDetailsMappingTest {

    @Test
    fun basicInfoAnswerGivesOneRowPerNoteAndProtocol() {
        val model = BasicDrugInfoAndSmpcModel(
            uuid = "d1",
            registeredName = "Aspirin 100 mg",
            activeIngredient = "acetylsalicylic acid",
            atc = "B01AC06",
            generalNote = GeneralNote(uuid = "g1", code = "N", description = "Take with food"),
            indicationGroups = null,
            insuranceList = null,
            therapeuticProtocols = listOf(TherapeuticProtocols(uuid = "t1", code = "TP1", title = "Stroke", content = "<p>…</p>")),
        )

        // Indication groups and the insurance list are null here, so only the note and the
        // protocol yield rows, and no SmPC rows appear.
        val view = model.toBasicDrugInfoAndSmpcView()

        assertEquals(listOf("g1", "t1"), view.basicDrugInfo.map { it.id })
        assertEquals(UiText.Text("Take with food"), (view.basicDrugInfo[0] as CollapsibleViewInfoImpl).description)
        assertEquals("Aspirin 100 mg", (view.basicDrugInfo[1] as TherapeuticProtocolsViewInfoImpl).drugName)
        assertTrue(view.smpc.isEmpty())
        // The mapper is an extension on the nullable type, so it can be called on null directly.
        assertTrue((null as BasicDrugInfoAndSmpcModel?).toBasicDrugInfoAndSmpcView().basicDrugInfo.isEmpty())
    }

    @Test
    fun chapterAnswerIsReadFromItsJsonKeys() {
        // A JSON string with only these two keys; the mapped view should keep both values and
        // leave the disclaimer null.
        val model = Gson().fromJson("""{"name":"Dosing","content":"<p>One a day</p>"}""", SmcpChaptersModel::class.java)

        val view = model.toSmcpChaptersView()

        assertEquals("Dosing", view.name)
        assertEquals("<p>One a day</p>", view.content)
        assertNull(view.disclaimer)
        assertNull((null as SmcpChaptersModel?).toSmcpChaptersView().content)
    }
}
