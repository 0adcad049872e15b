// ESIF: erythema, scaling, induration and fissuring, each 0 to 4, on each palm and sole; the four
// signs of the four sites add up to 0 to 64.
function calculate(questions, questionID) {
    var sites = ["leftPalm", "rightPalm", "leftSole", "rightSole"];
    var signs = ["Erythema", "Scaling", "Induration", "Fissuring"];
    var score = 0;
    for (var i = 0; i < sites.length; i++) {
        for (var j = 0; j < signs.length; j++) {
            var value = questions[sites[i] + signs[j]].value;
            if (value != null) score += value;
        }
    }
    return { score: score };
}
