/*
 * Maps an integer count to a plural category for a language, chosen by languageCode alone.
 * languageTag is only dereferenced in a check whose result is dropped, so it must not be null, and
 * neither may languageCode. Each listed two-letter code has its own branch. Unlisted two-letter
 * codes and three-letter codes give One for exactly 1 and Other otherwise, and codes of any other
 * length always give Other. Remainders use Java's %, so negative counts give negative remainders
 * and mostly fall to each branch's last case.
 */
package app.localization;

import java.util.HashMap;

/**
 * Picks the plural category of a count for a language.
 */
public final class PluralRules {

    /**
     * Lowercase name for each of the six categories categoryFor can return, filled once by the
     * instance initializer of an anonymous HashMap subclass.
     */
    public static final HashMap<PluralCategory, String> categoryNames = new HashMap<PluralCategory, String>() {
        {
            this.put(PluralCategory.Zero, "zero");
            this.put(PluralCategory.One, "one");
            this.put(PluralCategory.Two, "two");
            this.put(PluralCategory.Few, "few");
            this.put(PluralCategory.Many, "many");
            this.put(PluralCategory.Other, "other");
        }
    };

    /**
     * Starts from Other, then either returns early from a language branch or falls through to the
     * final return with category possibly changed; for example categoryFor(5, tag, "ru") returns
     * Many.
     */
    public static PluralCategory categoryFor(int count, String languageTag, String languageCode) {
        PluralCategory category = PluralCategory.Other;
        // the result of this check is not used
        if (!languageTag.startsWith("zh-")) {
            languageTag.equals("zh");
        }

        // Two-letter codes are matched against the list below, a code of length 3 is handled by
        // the final else-if, and any other length keeps Other.
        if (languageCode.length() == 2) {
            if (languageCode.equals("ar")) {
                if (count == 0) {
                    category = PluralCategory.Zero;
                } else if (count == 1) {
                    category = PluralCategory.One;
                } else if (count == 2) {
                    category = PluralCategory.Two;
                } else {
                    // For counts of 3 and above, 103 has remainder 3 and gives Few, 111 gives
                    // Many, and 100 or 102 (remainder 0 to 2) stay Other, as do negative counts.
                    int mod100 = count % 100;
                    if (mod100 >= 3 && mod100 <= 10) {
                        category = PluralCategory.Few;
                    } else if (mod100 >= 11) {
                        category = PluralCategory.Many;
                    }
                }
            } else if (languageCode.equals("ca")) {
                if (count == 1) {
                    category = PluralCategory.One;
                }
            } else if (languageCode.equals("hr")) {
                // This branch never yields Other: 21 gives One, 22 gives Few, and 11, 12 and 0
                // give Many.
                int mod10 = count % 10;
                int mod100 = count % 100;
                if (mod10 == 1 && mod100 != 11) {
                    return PluralCategory.One;
                }
                if ((mod10 == 2 || mod10 == 3 || mod10 == 4) && mod100 != 12 && mod100 != 13 && mod100 != 14) {
                    return PluralCategory.Few;
                }
                category = PluralCategory.Many;
            } else if (languageCode.equals("cs")) {
                // Only exact counts are tested: 1 gives One, 2 to 4 give Few, and 0, 5 or 22 stay
                // Other.
                if (count == 1) {
                    category = PluralCategory.One;
                } else if (count == 2 || count == 3 || count == 4) {
                    category = PluralCategory.Few;
                }
            } else if (languageCode.equals("da")) {
                if (count == 1) {
                    category = PluralCategory.One;
                }
            } else if (languageCode.equals("nl")) {
                if (count == 1) {
                    category = PluralCategory.One;
                }
            } else {
                if (!languageCode.equals("en")) {
                    if (languageCode.equals("fr")) {
                        // Both 0 and 1 map to One here, unlike the branches that test only count
                        // == 1.
                        return count == 0 || count == 1 ? PluralCategory.One : category;
                    }
                    if (languageCode.equals("de")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    if (languageCode.equals("fi")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    if (languageCode.equals("el")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    // 1 gives One, 2 gives Two and 3 to 10 give Other; any other count gives Many
                    // when it ends in 0 (0, 20, 100) and Other otherwise (11, 21).
                    if (languageCode.equals("he")) {
                        int mod10 = count % 10;
                        switch (count) {
                            case 1:
                                return PluralCategory.One;
                            case 2:
                                return PluralCategory.Two;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                return category;
                            default:
                                return mod10 == 0 ? PluralCategory.Many : category;
                        }
                    }
                    if (languageCode.equals("hu")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    if (languageCode.equals("id")) {
                        return category;
                    }
                    if (languageCode.equals("it")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    if (languageCode.equals("ja") || languageCode.equals("ko")) {
                        return category;
                    }
                    if (languageCode.equals("lv")) {
                        int mod10 = count % 10;
                        int mod100 = count % 100;
                        // 0 gives Zero, 1 and counts like 21 or 101 give One, and everything else,
                        // including 10 and 11, gives Many, so this branch never returns Other.
                        return count == 0 ? PluralCategory.Zero : count == 1 || mod10 == 1 && mod100 != 11 ? PluralCategory.One : PluralCategory.Many;
                    }
                    if (languageCode.equals("ms")) {
                        return category;
                    }
                    if (languageCode.equals("nb")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    if (languageCode.equals("nn")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    // Unlike the hr branch, only count 1 itself gives One: 21 gives Many, 22 gives
                    // Few and 12 gives Many.
                    if (languageCode.equals("pl")) {
                        int mod10 = count % 10;
                        int mod100 = count % 100;
                        if (count == 1) {
                            return PluralCategory.One;
                        }
                        if ((mod10 == 2 || mod10 == 3 || mod10 == 4) && mod100 != 12 && mod100 != 13 && mod100 != 14) {
                            return PluralCategory.Few;
                        }
                        return PluralCategory.Many;
                    }
                    if (languageCode.equals("pt")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    if (languageCode.equals("ro")) {
                        // 0 and remainders 2 to 19 give Few (0, 5, 119), 1 gives One, and counts
                        // such as 20 or 101 give Other.
                        int mod100 = count % 100;
                        if (count != 0) {
                            if (count == 1) {
                                return PluralCategory.One;
                            }
                            if (mod100 <= 1 || mod100 > 19) {
                                return category;
                            }
                        }
                        return PluralCategory.Few;
                    }
                    if (languageCode.equals("ru")) {
                        int mod10 = count % 10;
                        // Remainders 11 to 14 break out to Many (12, 111); otherwise a last digit
                        // of 1 gives One (21), 2 to 4 give Few (22), and the rest, including 0 and
                        // 5, fall to Many.
                        switch (count % 100) {
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                break;
                            default:
                                if (mod10 == 1) {
                                    return PluralCategory.One;
                                }
                                if (mod10 == 2 || mod10 == 3 || mod10 == 4) {
                                    return PluralCategory.Few;
                                }
                                break;
                        }
                        return PluralCategory.Many;
                    }
                    if (languageCode.equals("es")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    // Only the exact counts 2, 3 and 4 give Few, unlike the remainder tests of pl
                    // or ru, so 22 stays Other.
                    if (languageCode.equals("sk")) {
                        if (count == 1) {
                            return PluralCategory.One;
                        }
                        if (count == 2 || count == 3 || count == 4) {
                            return PluralCategory.Few;
                        }
                        return category;
                    }
                    if (languageCode.equals("sv")) {
                        return count == 1 ? PluralCategory.One : category;
                    }
                    if (languageCode.equals("th") || languageCode.equals("tr")) {
                        return category;
                    }
                    // Applies the same remainder rules as the ru branch.
                    if (languageCode.equals("uk")) {
                        int mod10 = count % 10;
                        switch (count % 100) {
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                break;
                            default:
                                if (mod10 == 1) {
                                    return PluralCategory.One;
                                }
                                if (mod10 == 2 || mod10 == 3 || mod10 == 4) {
                                    return PluralCategory.Few;
                                }
                                break;
                        }
                        return PluralCategory.Many;
                    }
                    if (languageCode.equals("vi")) {
                        return category;
                    }
                }
                // English and any other two-letter code
                if (count == 1) {
                    category = PluralCategory.One;
                }
            }
        } else if (languageCode.length() == 3 && count == 1) {
            // For three-letter codes, 1 gives One and everything else, including 0, stays Other.
            category = PluralCategory.One;
        }
        return category;
    }
}
