// Creatinine clearance (Cockcroft-Gault, mL/min): (140 - age) x weight (kg) / (72 x serum
// creatinine (mg/dL)), times 0.85 for a woman, rounded; no score until all are answered.
function calculate(questions, questionID) {
    var age = questions.age.value, weight = questions.weight.value, creatinine = questions.creatinine.value;
    if (age == null || weight == null || creatinine == null || creatinine <= 0 || questions.sex.answerId == null) return { score: null };
    var clearance = (140 - age) * weight / (72 * creatinine) * (questions.sex.answerId == "female" ? 0.85 : 1);
    return { score: Math.round(clearance) };
}
