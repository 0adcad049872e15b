// Psoriasis scalp severity index: (erythema + induration + desquamation, each 0 to 4) times the
// score of the scalp area affected (0 to 6), 0 to 72.
function calculate(questions, questionID) {
    var area = questions.area.value;
    var erythema = questions.erythema.value;
    var induration = questions.induration.value;
    var desquamation = questions.desquamation.value;
    if (area == null || erythema == null || induration == null || desquamation == null) return { score: null };
    return { score: (erythema + induration + desquamation) * area };
}
