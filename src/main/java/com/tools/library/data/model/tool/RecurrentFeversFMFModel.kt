package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/** FMF: at least 6 of 9 (present: Eastern Mediterranean ethnicity, episodes of 1–3 days, arthritis,
 * chest pain, abdominal pain; absent: aphthous stomatitis, urticarial rash, maculopapular rash,
 * painful lymph nodes). */
class RecurrentFeversFMFModel(toolID: String, sections: Sections) : RecurrentFeversClassificationModel(
    toolID, sections,
    arrayOf("easternMediterranean", "duration", "arthritis", "chestPain", "abdominalPain",
        "aphthousStomatitis", "urticarialRash", "maculopapularRash", "painfulLymphNodes"),
    6.0, "classifiedFMF", "notClassifiedFMF"
)
