// Body mass index: the weight (kg) divided by the square of the height (m), to one decimal;
// no score until both are entered.
function calculate(questions, questionID) {
    var weight = questions.weight.value, height = questions.height.value;
    if (weight == null || height == null || height <= 0) return { score: null };
    return { score: Math.round(weight / Math.pow(height / 100, 2) * 10) / 10 };
}
