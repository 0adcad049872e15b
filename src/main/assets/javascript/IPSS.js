// International prostate symptom score: the seven symptoms, each 0 to 5, add up to 0 to 35
// (mild up to 7, moderate up to 19, severe from 20); no score until all seven are answered.
function calculate(questions, questionID) {
    return { score: sumOfAnswers(questions,
        ["emptying", "frequency", "intermittency", "urgency", "weakStream", "straining", "nocturia"]) };
}
