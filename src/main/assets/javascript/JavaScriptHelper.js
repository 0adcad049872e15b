// Shared by the tools' scripts (evaluated before each of them): the sum of the points of the
// answers to the questions named, or null while one of them is unanswered.
function sumOfAnswers(questions, ids) {
    var sum = 0;
    for (var i = 0; i < ids.length; i++) {
        var value = questions[ids[i]].value;
        if (value == null) return null;
        sum += value;
    }
    return sum;
}
