/*
 * Works out whether text reads left-to-right or right-to-left and wraps it in Unicode bidi control
 * characters so it displays correctly inside a surrounding context of known direction. A Builder
 * collects the context direction, a flag word and a TextDirectionHeuristic, and build returns one
 * of two shared instances when those match the defaults. wrapCharSequence asks the heuristic for
 * the text's overall direction. getMarkBefore and getMarkAfter then use a DirectionalityEstimator,
 * which scans characters from the start or the end and tracks embedding levels opened by LRE, RLE,
 * LRO or RLO and closed by PDF.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.Locale;
import android.text.TextDirectionHeuristic;
import androidx.core.text.TextUtilsCompat;

public final class BidiFormatter {

	/**
	 * Mutable settings gathered before build; every constructor first resolves the context
	 * direction, then resets flags to stereo reset only and the heuristic to the default.
	 */
	public static final class Builder {
		public boolean rtlContext;
		public int flags;
		public TextDirectionHeuristic heuristic;
		
		/**
		 * Maps the context flag to one of the two prebuilt instances, so every build with default
		 * settings returns a shared object instead of a new one.
		 */
		public static BidiFormatter fromRtlFlag(boolean rtlContext) {
			BidiFormatter formatter;
			if (rtlContext) {
				formatter = DEFAULT_RTL_INSTANCE;
			} else {
				formatter = DEFAULT_LTR_INSTANCE;
			}
			return formatter;
		}
		
		/**
		 * With no argument, the context follows the RTL check of Locale.getDefault() as it stands
		 * when the Builder is constructed.
		 */
		public Builder() {
			initialize(BidiFormatter.isRtlLocale(Locale.getDefault()));
		}

		public Builder(boolean rtlContext) {
			initialize(rtlContext);
		}

		public Builder(Locale locale) {
			initialize(BidiFormatter.isRtlLocale(locale));
		}

		/**
		 * All three constructors call this; calling it again discards earlier setStereoReset or
		 * setTextDirectionHeuristic changes.
		 */
		public final void initialize(boolean rtlContext) {
			this.rtlContext = rtlContext;
			this.heuristic = BidiFormatter.DEFAULT_DIRECTION_HEURISTIC;
			this.flags = FLAG_STEREO_RESET;
		}

		public BidiFormatter build() {
			BidiFormatter formatter;
			// Only the exact default combination reuses a shared instance, and the heuristic is
			// compared by reference. For example, new Builder(true).build() returns
			// DEFAULT_RTL_INSTANCE, while calling setStereoReset(false) first leaves flags at 0
			// and yields a new BidiFormatter.
			if ((this.flags == FLAG_STEREO_RESET) && (this.heuristic == BidiFormatter.DEFAULT_DIRECTION_HEURISTIC))
				formatter = BidiFormatter.Builder.fromRtlFlag(this.rtlContext);
			else
				formatter = new BidiFormatter(this.rtlContext, this.flags, this.heuristic);
			return formatter;
		}

		public Builder setStereoReset(boolean stereoReset) {
			// Setting ORs in bit value 2; clearing ANDs with a mask that keeps every bit except
			// that one, so other flag bits survive either way.
			if (stereoReset)
				this.flags = (FLAG_STEREO_RESET | this.flags);
			else
				this.flags = (0xFFFFFFFD & this.flags);
			return this;
		}

		public Builder setTextDirectionHeuristic(TextDirectionHeuristic heuristic) {
			this.heuristic = heuristic;
			return this;
		}
	}

	/**
	 * Walks one CharSequence with a cursor pos, classifying each code point by
	 * Character.getDirectionality; lastChar holds the char most recently read. getEntryDirection
	 * and getExitDirection each reset pos themselves, so one estimator can answer both, in either
	 * order.
	 */
	public static class DirectionalityEstimator {
		public static final int DIR_TYPE_CACHE_SIZE = 1792;
		/**
		 * Directionality for chars below 1792 is computed once in the static block and read from
		 * this table; higher chars fall back to Character.getDirectionality on each call.
		 */
		public static final byte[] DIR_TYPE_CACHE = new byte[DIR_TYPE_CACHE_SIZE];
		public final boolean isHtml;
		public char lastChar;
		public final int length;
		public int pos;
		public final CharSequence text;

		static {
			for (int i = 0; i < DIR_TYPE_CACHE_SIZE; i++) {
				DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
			}
		}

		public DirectionalityEstimator(CharSequence text, boolean isHtml) {
			this.text = text;
			this.isHtml = isHtml;
			this.length = text.length();
		}

		public static byte getCachedDirectionality(char ch) {
			byte b;
			if (ch < DIR_TYPE_CACHE_SIZE) {
				b = DIR_TYPE_CACHE[ch];
			} else {
				b = Character.getDirectionality(ch);
			}
			return b;
		}

		/**
		 * Returns the direction of the first strong character, or of the embedding that holds it.
		 * A strong L, R or AL character at level 0 decides at once; other characters at level 0
		 * are skipped, because the default branch stores 0 and the loop keeps going. Any character
		 * other than BN or an embedding control at a level above 0 stops the scan; if the last
		 * control seen opened an embedding, its direction is the answer. Empty text returns
		 * DIR_UNKNOWN.
		 */
		public int getEntryDirection() {
			this.pos = 0;
			int firstNonEmptyEmbeddingLevel = 0;
			int embeddingLevelDir = 0;
			int embeddingLevel = 0;

			while ((this.pos < this.length) && (firstNonEmptyEmbeddingLevel == 0)) {
				switch (nextDirectionality()) {
				case 0: // left-to-right
					if (embeddingLevel == 0) {
						return DIR_LTR;
					}
					firstNonEmptyEmbeddingLevel = embeddingLevel;
					break;
				case 1: // right-to-left
				case 2: // right-to-left Arabic
					if (embeddingLevel == 0) {
						return DIR_RTL;
					}
					firstNonEmptyEmbeddingLevel = embeddingLevel;
					break;
				case 9: // boundary neutral
					break;
				case 14: // LRE
				case 15: // LRO
					embeddingLevel++;
					embeddingLevelDir = DIR_LTR;
					break;
				case 16: // RLE
				case 17: // RLO
					embeddingLevel++;
					embeddingLevelDir = DIR_RTL;
					break;
				case 18: // PDF
					// Clearing embeddingLevelDir forces the backward walk to find which opener the
					// current level belongs to.
					embeddingLevel--;
					embeddingLevelDir = DIR_UNKNOWN;
					break;
				default:
					firstNonEmptyEmbeddingLevel = embeddingLevel;
					break;
				}
			}
			if (firstNonEmptyEmbeddingLevel == 0) {
				return DIR_UNKNOWN;
			}
			if (embeddingLevelDir != 0) {
				return embeddingLevelDir;
			}
			// Walk back to the embedding that holds the first strong character
			while (this.pos > 0) {
				switch (previousDirectionality()) {
				case 14:
				case 15:
					// Walking back, a PDF re-enters an embedding and an opener leaves one; the
					// opener whose level equals firstNonEmptyEmbeddingLevel contains the first
					// strong char. Example: RLE, LRE, PDF, 'a' ends the forward pass at level 1
					// with no direction; backward, PDF raises the level to 2, LRE lowers it to 1,
					// and RLE at level 1 matches, giving DIR_RTL.
					if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
						return DIR_LTR;
					}
					embeddingLevel--;
					break;
				case 16:
				case 17:
					if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
						return DIR_RTL;
					}
					embeddingLevel--;
					break;
				case 18:
					embeddingLevel++;
					break;
				default:
					break;
				}
			}
			return DIR_UNKNOWN;
		}

		/**
		 * Mirror of getEntryDirection, scanning from the end: a PDF raises the level and an opener
		 * lowers it. lastNonEmptyEmbeddingLevel keeps the level of the first non-neutral character
		 * met, and the opener at that level decides. Example: 'a', RLE, 'b', PDF gives PDF to
		 * level 1, 'b' records level 1, and RLE at level 1 returns DIR_RTL even though the text
		 * starts with an LTR 'a'.
		 */
		public int getExitDirection() {
			this.pos = this.length;
			int embeddingLevel = 0;
			int lastNonEmptyEmbeddingLevel = 0;

			while (this.pos > 0) {
				switch (previousDirectionality()) {
				case 0: // left-to-right
					if (embeddingLevel == 0) {
						return DIR_LTR;
					}
					if (lastNonEmptyEmbeddingLevel == 0) {
						lastNonEmptyEmbeddingLevel = embeddingLevel;
					}
					break;
				case 1: // right-to-left
				case 2: // right-to-left Arabic
					if (embeddingLevel == 0) {
						return DIR_RTL;
					}
					if (lastNonEmptyEmbeddingLevel == 0) {
						lastNonEmptyEmbeddingLevel = embeddingLevel;
					}
					break;
				case 9: // boundary neutral
					break;
				case 14: // LRE
				case 15: // LRO
					if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
						return DIR_LTR;
					}
					embeddingLevel--;
					break;
				case 16: // RLE
				case 17: // RLO
					if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
						return DIR_RTL;
					}
					embeddingLevel--;
					break;
				case 18: // PDF
					embeddingLevel++;
					break;
				default:
					if (lastNonEmptyEmbeddingLevel == 0) {
						lastNonEmptyEmbeddingLevel = embeddingLevel;
					}
					break;
				}
			}
			return DIR_UNKNOWN;
		}

		/**
		 * Reads the code point at pos and advances past it. A high surrogate is combined with the
		 * following low surrogate through codePointAt, so a pair moves pos by 2 and a lone high
		 * surrogate by 1. In HTML mode, a '<' or '&' hands off to the tag or entity skipper, which
		 * returns one directionality for the whole construct.
		 */
		public byte nextDirectionality() {
			byte b;
			this.lastChar = this.text.charAt(this.pos);
			if (Character.isHighSurrogate(this.lastChar)) {
				int i = Character.codePointAt(this.text, this.pos);
				this.pos += Character.charCount(i);
				b = Character.getDirectionality(i);
			} else {
				this.pos = (1 + this.pos);
				b = getCachedDirectionality(this.lastChar);
				if (this.isHtml)
					if (this.lastChar == '<')
						b = skipTagForward();
					else if (this.lastChar == '&')
						b = skipEntityForward();
			}
			return b;
		}

		/**
		 * Backward counterpart: reads the code point ending at pos and moves pos before it, with
		 * '>' and ';' triggering the backward skippers in HTML mode. Callers must keep pos above
		 * 0, as both scanning loops do.
		 */
		public byte previousDirectionality() {
			byte b;
			this.lastChar = this.text.charAt(this.pos - 1);
			if (Character.isLowSurrogate(this.lastChar)) {
				int i = Character.codePointBefore(this.text, this.pos);
				this.pos -= Character.charCount(i);
				b = Character.getDirectionality(i);
			} else {
				this.pos = (-1 + this.pos);
				b = getCachedDirectionality(this.lastChar);
				if (this.isHtml)
					if (this.lastChar == '>')
						b = skipTagBackward();
					else if (this.lastChar == ';')
						b = skipEntityBackward();
			}
			return b;
		}

		/**
		 * Entered with pos on a ';' just read. Finding '&' first returns 12,
		 * DIRECTIONALITY_WHITESPACE, with pos on the '&', so the entity counts as whitespace.
		 * Reaching the start or another ';' first restores pos and lastChar and returns 13,
		 * DIRECTIONALITY_OTHER_NEUTRALS, so the ';' alone is a neutral.
		 */
		public final byte skipEntityBackward() {
			int i = this.pos;
			char c1;
			do {
				if (this.pos <= 0)
					break;
				CharSequence chars = this.text;
				int i1 = -1 + this.pos;
				this.pos = i1;
				c1 = chars.charAt(i1);
				this.lastChar = c1;
				if (c1 == '&')
					return 12;
			} while (c1 != ';');
			this.pos = i;
			this.lastChar = ';';
			return 13;
		}

		/**
		 * Consumes through the next ';' or to the end of text and returns whitespace either way,
		 * so an unterminated '&' absorbs the rest of the text.
		 */
		public final byte skipEntityForward() {
			char c;
			do {
				int i = this.pos;
				if (i >= this.length)
					break;
				CharSequence chars = this.text;
				this.pos = (1 + this.pos);
				c = chars.charAt(i);
				this.lastChar = c;
			} while (c != ';');
			return 12;
		}

		/**
		 * Scans back from a '>' to its '<', skipping quoted values so that brackets inside quotes
		 * do not count; for <b t='x>y'>, the quoted part is jumped over and '<' is reached,
		 * returning whitespace. Meeting another '>' or the start restores pos to the original '>'
		 * and returns other-neutral.
		 */
		public final byte skipTagBackward() {
			int i = this.pos;

			do {
				if (this.pos <= 0)
					break;
				CharSequence chars = this.text;
				int i1 = -1 + this.pos;
				this.pos = i1;
				char c1 = chars.charAt(i1);
				this.lastChar = c1;

				if (c1 == '<')
					return 12;

				if (c1 == '>') {
					break;
				}

				if ((c1 == '"') || (c1 == '\'')) {
					char c2 = c1;
					do {
						if (this.pos <= 0)
							break;
						CharSequence quotedChars = this.text;
						int i2 = -1 + this.pos;
						this.pos = i2;
						this.lastChar = quotedChars.charAt(i2);
					} while (this.lastChar != c2);
				}
			} while (true);
			this.pos = i;
			this.lastChar = '>';
			return 13;
		}

		/**
		 * Forward counterpart: from a '<', consumes up to the matching '>', skipping quoted
		 * values, and returns whitespace. Running off the end restores pos to just after the '<'
		 * and returns other-neutral; unlike the backward scan, a second '<' does not stop it.
		 */
		public final byte skipTagForward() {
			int i = this.pos;

			do {
				if (this.pos >= this.length)
					break;
				CharSequence chars = this.text;
				int i1 = this.pos;
				this.pos = (1 + this.pos);
				char c1 = chars.charAt(i1);
				this.lastChar = c1;

				if (c1 == '>')
					return 12;

				if ((c1 == '"') || (c1 == '\'')) {
					char c2 = c1;
					do {
						if (this.pos >= this.length)
							break;
						CharSequence quotedChars = this.text;
						int i2 = this.pos;
						this.pos = (1 + this.pos);
						this.lastChar = quotedChars.charAt(i2);
					} while (this.lastChar != c2);
				}
			} while (true);
			this.pos = i;
			this.lastChar = '<';
			return 13;
		}
	}

	/**
	 * Controls inserted by wrapCharSequence: LRE and RLE open an embedding that PDF closes, and
	 * LRM and RLM are zero-width strong marks.
	 */
	public static final char LRE = '\u202a';
	public static final char RLE = '\u202b';
	public static final char PDF = '\u202c';
	
	public static final char LRM = '\u200e';
	public static final char RLM = '\u200f';
	
	public static final String EMPTY = "";
	/**
	 * Bit value 2 in flags; when set, wrapCharSequence may prepend a mark as well as append one.
	 */
	public static final int FLAG_STEREO_RESET = 2;
	public static final int DEFAULT_FLAGS = FLAG_STEREO_RESET;
	
	/**
	 * Results of the estimator; DIR_UNKNOWN is 0, which is why the estimator's checks against 0
	 * mean "no direction yet".
	 */
	public static final int DIR_LTR = -1;
	public static final int DIR_UNKNOWN = 0;
	public static final int DIR_RTL = 1;
	
	public static final TextDirectionHeuristic DEFAULT_DIRECTION_HEURISTIC = TextDirectionHeuristics.FIRSTSTRONG_LTR;
	
	public static final String LRM_STRING = Character.toString(LRM);
	public static final String RLM_STRING = Character.toString(RLM);
	
	/**
	 * Shared instances returned by Builder.build for default settings; all fields are final, so
	 * one instance serves every caller with those settings.
	 */
	public static final BidiFormatter DEFAULT_LTR_INSTANCE = new BidiFormatter(false, FLAG_STEREO_RESET, DEFAULT_DIRECTION_HEURISTIC);
	public static final BidiFormatter DEFAULT_RTL_INSTANCE = new BidiFormatter(true, FLAG_STEREO_RESET, DEFAULT_DIRECTION_HEURISTIC);
	
	public final boolean rtlContext;
	public final int flags;
	public final TextDirectionHeuristic heuristic;
	
	public BidiFormatter(boolean rtlContext , int flags , TextDirectionHeuristic heuristic) {
		this.rtlContext = rtlContext;
		this.flags = flags;
		this.heuristic = heuristic;
	}
	
	public static BidiFormatter forLocale(Locale locale) {
		return new Builder(locale).build();
	}
	
	public static BidiFormatter forRtlFlag(boolean rtlFlag){
		return new Builder(rtlFlag).build();
	}
	
	public static BidiFormatter newDefaultInstance() {
		return new Builder().build();
	}
	
	/**
	 * Each call builds a fresh estimator with isHtml false, so markup is not skipped for these
	 * helpers.
	 */
	public static int getEntryDirection(CharSequence str) {
		return new DirectionalityEstimator(str , false).getEntryDirection();
	}
	
	public static int getExitDirection(CharSequence str) {
		return new DirectionalityEstimator(str , false).getExitDirection();
	}
	
	/**
	 * Compares the locale's layout direction from TextUtilsCompat with 1, the value held in
	 * DIR_RTL.
	 */
	public static boolean isRtlLocale(Locale locale) {
	    if (TextUtilsCompat.getLayoutDirectionFromLocale(locale) == DIR_RTL)
	      return true;
	    return false;
	}
	
	public boolean getStereoReset() {
		boolean flagResult = false;
		if((flags & FLAG_STEREO_RESET) != 0){
			flagResult = true;
		}
		return flagResult;
	}
	
	/**
	 * Runs this formatter's heuristic over the whole text; a null str throws NullPointerException
	 * from str.length().
	 */
	public boolean isRtl(CharSequence str) {
		return heuristic.isRtl(str, 0 , str.length());
	}
	
	public boolean isRtlContext() {
		return rtlContext; 
	}
	
	public boolean isRtlText(String str) {
		return isRtl(str);
	}
	
	public CharSequence wrapCharSequence(CharSequence str) {
		return wrapCharSequence(str, heuristic, true);
	}
	
	/**
	 * Fixes the text's direction once, then appends a mark before, the text (wrapped in RLE…PDF or
	 * LRE…PDF when its direction differs from the context) and a mark after. The mark before needs
	 * stereo reset and override; the mark after needs only override. Null returns null. Example:
	 * an LTR context, RTL text and default flags give LRM, RLE, text, PDF, LRM.
	 */
	public CharSequence wrapCharSequence(CharSequence str, TextDirectionHeuristic heuristic, boolean override) {
		if (str == null) {
			return null;
		}
		boolean isRtl = heuristic.isRtl(str , 0 , str.length());
	    SpannableStringBuilder ssb = new SpannableStringBuilder();
	    
	    if(getStereoReset() && override) {
	    	// Passing the constant RTL or LTR heuristic makes the mark methods reuse the direction
	    	// just computed instead of rerunning the caller's heuristic.
	    	ssb.append(getMarkBefore(str , isRtl?TextDirectionHeuristics.RTL:TextDirectionHeuristics.LTR));
	    }
	    if(isRtl != rtlContext) {
	    	ssb.append(isRtl ? RLE : LRE);
	        ssb.append(str);
	        ssb.append(PDF);
	    }else {
	    	ssb.append(str);
	    }
	    if(override) {
	    	ssb.append(getMarkAfter(str , isRtl? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
	    }
	    return ssb;
	}
	
	public CharSequence wrapCharSequenceWith(CharSequence str , TextDirectionHeuristic heuristic) {
		return wrapCharSequence(str, heuristic, true);
	}
	
	public CharSequence wrapCharSequenceIf(CharSequence str , boolean override) {
		return wrapCharSequence(str, heuristic, override);
	}
	
	public String wrapString(String str) {
		return wrapString(str, heuristic, true);
	}
	
	/**
	 * Null returns null; otherwise the SpannableStringBuilder result is flattened with toString.
	 */
	public String wrapString(String str, TextDirectionHeuristic heuristic, boolean override) {
	    if (str == null)
	      return null;
	    return wrapCharSequence(str, heuristic, override).toString();
	}
	
	public String wrapStringWith(String str, TextDirectionHeuristic heuristic) {
		return wrapString(str, heuristic, true);
	}
	
	public String wrapStringIf(String str , boolean override) {
		return wrapString(str, heuristic, override);
	}

	/**
	 * Returns LRM when the context is LTR and the text is RTL overall or ends RTL; returns RLM
	 * when the context is RTL and the text is LTR overall or ends LTR; otherwise returns an empty
	 * string.
	 */
	public final String getMarkAfter(CharSequence str, TextDirectionHeuristic heuristic) {
		boolean isRtl = heuristic.isRtl(str, 0 , str.length());
		String result;
		if (!rtlContext && (isRtl || (getExitDirection(str) == DIR_RTL))) {
			result =  LRM_STRING;
		}else if (rtlContext && (!isRtl || (getExitDirection(str) == DIR_LTR))) {
			result = RLM_STRING;
		}else {
			result = EMPTY;
		}	
		return result;
	}
	
	/**
	 * Same rule as getMarkAfter, applied to the entry direction instead of the exit direction.
	 */
	public final String getMarkBefore(CharSequence str, TextDirectionHeuristic heuristic) {
		boolean isRtl = heuristic.isRtl(str, 0 , str.length());
		String result;
		if (!rtlContext && (isRtl || (getEntryDirection(str) == DIR_RTL))) {
			result =  LRM_STRING;
		}else if (rtlContext && (!isRtl || (getEntryDirection(str) == DIR_LTR))) {
			result = RLM_STRING;
		}else {
			result = EMPTY;
		}	
		return result;
	}
}
