package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/** PFAPA: at least 7 of 8 (present: pharyngotonsillitis, episodes of 3–6 days, cervical
 * lymphadenitis, periodicity; absent: diarrhea, chest pain, skin rash, arthritis). */
class RecurrentFeversPFAPAModel(toolID: String, sections: Sections) : RecurrentFeversClassificationModel(
    toolID, sections,
    arrayOf("pharyngotonsillitis", "duration", "cervicalLymphadenitis", "periodicity",
        "diarrhea", "chestPain", "skinRash", "arthritis"),
    7.0, "classifiedPFAPA", "notClassifiedPFAPA"
)
