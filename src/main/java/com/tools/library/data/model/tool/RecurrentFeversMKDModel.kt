package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/** MKD: at least 3 of 6 (present: onset before 2 years, aphthous stomatitis, generalized lymph node
 * enlargement or splenomegaly, painful lymph nodes, diarrhea; absent: chest pain). */
class RecurrentFeversMKDModel(toolID: String, sections: Sections) : RecurrentFeversClassificationModel(
    toolID, sections,
    arrayOf("ageAtOnset", "aphthousStomatitis", "lymphNodesSplenomegaly", "painfulLymphNodes", "diarrhea", "chestPain"),
    3.0, "classifiedMKD", "notClassifiedMKD"
)
