-- The ICD database the app installs from its assets (icd10.db.gz, built from this file by
-- scripts/build-res.sh): a few chapters, sets and codes of ICD-10 (chapters, sets, codes) and of
-- ICD-9 (icd9_chapters, icd9_sets, icd9_codes).
CREATE TABLE chapters (id INTEGER PRIMARY KEY, code TEXT, title TEXT);
CREATE TABLE sets (id INTEGER PRIMARY KEY, chapter_id INTEGER, code TEXT, title TEXT);
CREATE TABLE codes (id INTEGER PRIMARY KEY, set_id INTEGER, code TEXT, title TEXT, description TEXT);
CREATE TABLE icd9_chapters (id INTEGER PRIMARY KEY, code TEXT, title TEXT);
CREATE TABLE icd9_sets (id INTEGER PRIMARY KEY, chapter_id INTEGER, code TEXT, title TEXT);
CREATE TABLE icd9_codes (id INTEGER PRIMARY KEY, set_id INTEGER, code TEXT, title TEXT, description TEXT);
INSERT INTO chapters VALUES
  (1, 'A00-B99', 'Certain infectious and parasitic diseases'),
  (9, 'I00-I99', 'Diseases of the circulatory system'),
  (10, 'J00-J99', 'Diseases of the respiratory system');
INSERT INTO sets VALUES
  (101, 1, 'A00-A09', 'Intestinal infectious diseases'),
  (102, 1, 'A15-A19', 'Tuberculosis'),
  (901, 9, 'I10-I15', 'Hypertensive diseases'),
  (902, 9, 'I20-I25', 'Ischaemic heart diseases'),
  (1001, 10, 'J40-J47', 'Chronic lower respiratory diseases');
INSERT INTO codes VALUES
  (10101, 101, 'A00', 'Cholera', 'Infection of the intestine by Vibrio cholerae.'),
  (10102, 101, 'A01', 'Typhoid and paratyphoid fevers', 'Infection by Salmonella enterica serotypes Typhi and Paratyphi.'),
  (10103, 101, 'A09', 'Other gastroenteritis and colitis of infectious and unspecified origin', NULL),
  (10201, 102, 'A15', 'Respiratory tuberculosis', NULL),
  (90101, 901, 'I10', 'Essential (primary) hypertension', 'High blood pressure without a known cause.'),
  (90201, 902, 'I21', 'Acute myocardial infarction', NULL),
  (100101, 1001, 'J44', 'Other chronic obstructive pulmonary disease', NULL),
  (100102, 1001, 'J45', 'Asthma', 'Chronic inflammation of the airways with reversible obstruction.');
INSERT INTO icd9_chapters VALUES
  (1, '001-139', 'Infectious and parasitic diseases'),
  (7, '390-459', 'Diseases of the circulatory system'),
  (8, '460-519', 'Diseases of the respiratory system');
INSERT INTO icd9_sets VALUES
  (101, 1, '001-009', 'Intestinal infectious diseases'),
  (701, 7, '401-405', 'Hypertensive disease'),
  (801, 8, '490-496', 'Chronic obstructive pulmonary disease and allied conditions');
INSERT INTO icd9_codes VALUES
  (10101, 101, '001', 'Cholera', 'Infection of the intestine by Vibrio cholerae.'),
  (10102, 101, '002', 'Typhoid and paratyphoid fevers', NULL),
  (70101, 701, '401', 'Essential hypertension', NULL),
  (80101, 801, '493', 'Asthma', NULL);
