// Nail psoriasis severity index: for each fingernail, the quadrants with nail matrix signs (0 to 4)
// plus the quadrants with nail bed signs (0 to 4); the nails add up to 0 to 80.
function calculate(questions, questionID) {
    var score = 0;
    for (var id in questions) {
        if (/(Matrix|Bed)$/.test(id) && questions[id].value != null) score += questions[id].value;
    }
    return { score: score };
}
