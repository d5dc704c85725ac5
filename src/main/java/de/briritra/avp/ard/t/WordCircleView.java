/*
 * Draws a background image and lays out one round letter tile per character of a level word,
 * evenly spaced around a circle, so the user can drag across tiles to spell a word. setWordList
 * fills mTiles; onMeasure fixes the square side mCircleSize and the touch radius; onDraw computes
 * the tile centres once into mPathPoints from mCirclePath, then paints the tiles, the chain of
 * selected tiles and the live drag line. onTouchEvent keeps mSelectedTiles, mDragPath and
 * mShouldSelectButton across one gesture. A touch down on a tile starts a chain, moves extend or
 * shorten it, and lifting the finger checks the joined letters against the activity's word views
 * and level words before clearing the gesture state. Tiles have no position until the first draw,
 * so touches before then hit nothing.
 */
package de.briritra.avp.ard.t;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class WordCircleView extends View {

   /**
    * Colours come from the styled attributes in the constructor, and each falls back to a colour
    * resource when the attribute yields 0.
    */
   public int mSelectedGlowColor;
   public int mTileColor;
   public int mTileStrokeColor;
   public int mTextColor;
   public int mDragLineColor;

   /**
    * Side of the square drawing area in pixels. It stays 400 until onMeasure replaces it with the
    * smaller measured dimension.
    */
   public int mCircleSize = 400;
   /**
    * Guide circle, rebuilt on every draw that has a canvas; PathMeasure walks it to place the
    * tiles.
    */
   public final Path mCirclePath = new Path();
   /**
    * Tiles in word order. Index i here pairs with index i in mPathPoints during drawing.
    */
   public final ArrayList mTiles = new ArrayList();
   public final Paint mLinePaint = new Paint();
   /**
    * Polyline through the centres of the selected tiles, rebuilt from mSelectedTiles on every
    * draw.
    */
   public final Path mSelectedPath = new Path();
   /**
    * Segment from the last selected tile to the finger, written by move events and cleared when
    * the finger lifts.
    */
   public final Path mDragPath = new Path();

   /**
    * Hit-test radius, a tenth of mCircleSize: 40 px at the default 400, matching the drawn tile
    * radius.
    */
   public float mTileRadius;

   public Bitmap mBackground;
   public SelectionListener mSelectionListener;
   /**
    * Chain of tiles in the order they were touched, or null when no gesture is active.
    */
   public ArrayList mSelectedTiles;
   /**
    * Tile centres, assigned only in onDraw while null and kept afterwards. The tiles must be set
    * before the first draw, because drawing reads one point for each tile index.
    */
   public ArrayList mPathPoints;

   public TypedArray mTa;
   /**
    * True from a touch down that lands on a tile until the finger lifts. Move events are ignored
    * while it is false.
    */
   public boolean mShouldSelectButton;

   public final boolean getMShouldSelectButton() {
      return mShouldSelectButton;
   }

   public final void setMShouldSelectButton(boolean shouldSelect) {
      mShouldSelectButton = shouldSelect;
   }

   /**
    * Appends one Letter per character of level.word and leaves existing tiles in place. Each tile
    * gets a random UUID id, so repeated letters stay distinct: "LOOP" gives four tiles, two
    * holding 'O' with different ids, and backtracking compares these ids.
    */
   public final void setWordList(Level level) {
      Intrinsics.checkNotNullParameter(level, "level");
      ArrayList characters = new ArrayList();
      String word = level.word;
      int length = word.length();

      for (int i = 0; i < length; ++i) {
         characters.add(Character.valueOf(word.charAt(i)));
      }

      for (Character character : (ArrayList<Character>) characters) {
         char letter = character;
         String id = UUID.randomUUID().toString();
         Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
         Letter tile = new Letter(id, letter);
         mTiles.add(tile);
      }

   }

   /**
    * Reads the CircleView attributes: index 0 is the background drawable, and indices 1 to 5 are
    * the tile, glow, stroke, text and drag-line colours. The background is turned into a Bitmap
    * here so each draw only has to scale it.
    */
   public WordCircleView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0);
      Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl\u2026mePadView, 0, 0\n        )");
      mTa = typedArray;
      Bitmap bitmap;
      int width;
      int height;
      // No drawable attribute means the packaged background resource is decoded instead.
      Drawable d = typedArray.getDrawable(0);
      if (d == null) {
         bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.background);
         Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(context.r\u2026s, R.drawable.background)");
      } else {
         width = d.getIntrinsicWidth();
         height = d.getIntrinsicHeight();
         if (d instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) d;

            if (bitmapDrawable.getBitmap() == null) {
               throw new IllegalArgumentException("bitmap is null");
            }

            // A BitmapDrawable's bitmap is reused as is when it already has the intrinsic size;
            // otherwise a filtered copy scaled to that size is made.
            if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
               bitmap = bitmapDrawable.getBitmap();
               Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            } else {
               bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
               Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(bitmap, width, height, true)");
            }
         } else {
            // Other drawables are rendered into a new ARGB_8888 bitmap at their intrinsic size.
            // Their bounds are saved first and restored afterwards, so the drawable keeps its
            // previous bounds.
            Rect bounds = d.getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, width, height);
            d.draw(new Canvas(bitmap));
            d.setBounds(left, top, right, bottom);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
         }
      }

      mBackground = bitmap;

      if (mTa == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTa");
         throw null;
      }

      // With a default of 0, a missing attribute and an explicitly transparent colour both end up
      // with the resource colour.
      int color = mTa.getColor(2, 0);
      if (color == 0) {
         color = ContextCompat.getColor(context, R.color.buttonglow);
      }

      mSelectedGlowColor = color;
      if (mTa == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTa");
         throw null;
      }

      color = mTa.getColor(1, 0);
      if (color == 0) {
         color = ContextCompat.getColor(context, R.color.buttoncolor);
      }

      mTileColor = color;
      if (mTa == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTa");
         throw null;
      }

      color = mTa.getColor(3, 0);
      if (color == 0) {
         color = ContextCompat.getColor(context, R.color.buttonstrokecolor);
      }

      mTileStrokeColor = color;
      if (mTa == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTa");
         throw null;
      }

      color = mTa.getColor(4, 0);
      if (color == 0) {
         color = ContextCompat.getColor(context, R.color.buttontextcolor);
      }

      mTextColor = color;
      if (mTa == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTa");
         throw null;
      }

      color = mTa.getColor(5, 0);
      if (color == 0) {
         color = ContextCompat.getColor(context, R.color.draglinecolor);
      }

      mDragLineColor = color;
      if (mTa == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTa");
         throw null;
      }

      // Recycled only after the last colour read; the TypedArray must not be read after this.
      mTa.recycle();
      mLinePaint.setAntiAlias(true);
      mLinePaint.setStrokeWidth(20.0F);
      mLinePaint.setColor(mDragLineColor);
      mLinePaint.setStyle(Paint.Style.STROKE);
      mLinePaint.setStrokeCap(Paint.Cap.ROUND);
      // Uses the default size until onMeasure runs: 400 × 0.1 = 40.
      mTileRadius = (float) mCircleSize * 0.1F;
   }

   /**
    * Scales the stored background to the current square on each call, without filtering, and draws
    * it at the origin. A null canvas skips the drawing but still does the scaling.
    */
   private final void setBackground(Canvas canvas) {
      Bitmap background = mBackground;
      if (background == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBackground");
         throw null;
      }

      int size = mCircleSize;
      Bitmap scaled = Bitmap.createScaledBitmap(background, size, size, false);
      if (canvas != null) {
         canvas.drawBitmap(scaled, 0.0F, 0.0F, (Paint) null);
      }

   }

   /**
    * Layers are drawn in this order: background, guide circle, tiles, selected chain, drag line.
    * Tile centres are also assigned here, so the first draw is what makes tiles touchable.
    */
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      setBackground(canvas);
      Path path = mCirclePath;
      if (canvas != null) {
         int circleSize = mCircleSize;
         double outerRadius = circleSize;
         float cx = (float) circleSize / 2.0f;
         float cy = (float) circleSize / 2.0f;
         // Circle radius is 35% of the side: at 400 the centre is (200, 200) and the radius is
         // 140.
         float radius = (float) (outerRadius - outerRadius * 0.65);
         Bitmap bitmap = Bitmap.createBitmap(circleSize, circleSize, Bitmap.Config.ARGB_8888);
         Canvas bitmapCanvas = new Canvas(bitmap);
         Paint paint = new Paint();
         paint.setStrokeWidth(0.0f);
         paint.setStyle(Paint.Style.STROKE);
         // Colour 0 is fully transparent, so this stroke does not show. The path itself is what
         // the tile layout below needs.
         paint.setColor(0);
         // The circle is set anew only when a canvas is given, and the measure below relies on it.
         // An empty path has length zero and yields no usable positions.
         path.reset();
         path.addCircle(cx, cy, radius, Path.Direction.CCW);
         bitmapCanvas.drawPath(path, paint);
         Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
         canvas.drawBitmap(bitmap, 0.0F, 0.0F, (Paint) null);
      }

      ArrayList tiles = mTiles;
      if (mPathPoints == null) {
         // Spread one point per tile evenly along the circle
         int numberOfPoints = tiles.size();
         ArrayList pts = new ArrayList();
         PathMeasure measure = new PathMeasure(path, false);
         float[] position = new float[]{0.0f, 0.0f};
         int i = 1;
         // With zero tiles the loop is skipped and an empty point list is cached.
         if (1 <= numberOfPoints) {
            while (true) {
               PointF pt = new PointF();
               // Point i sits at distance length × i/n along the closed circle, for i from 1 to n.
               // With 4 tiles and radius 140 (length ≈ 879.6) that gives ≈ 219.9, 439.8, 659.7 and
               // 879.6; the last lands back at the contour's start.
               measure.getPosTan(measure.getLength() * ((float) i / (float) numberOfPoints), position, (float[]) null);
               pt.x = position[0];
               pt.y = position[1];
               pts.add(pt);
               if (i == numberOfPoints) {
                  break;
               }

               ++i;
            }
         }

         mPathPoints = pts;
      }

      if (!tiles.isEmpty()) {
         ArrayList pathPoints = mPathPoints;
         if (pathPoints != null) {
            int numberOfPoints = tiles.size();

            for (int index = 0; index < numberOfPoints; ++index) {
               PointF pt = (PointF) pathPoints.get(index);
               Letter l = (Letter) tiles.get(index);
               // Hit tests in onTouchEvent and the chain drawing below read this stored position.
               l.position = pt;
               tiles.set(index, l);

               if (canvas != null) {
                  int circleSize = mCircleSize;
                  float radius = circleSize * 0.1F;
                  // Each tile is painted into its own full-size transparent layer, which is then
                  // composited at the origin.
                  Bitmap bitmap = Bitmap.createBitmap(circleSize, circleSize, Bitmap.Config.ARGB_8888);
                  Canvas outer = new Canvas(bitmap);
                  new Paint().setAntiAlias(true);
                  ArrayList selectedTiles = mSelectedTiles;
                  // Selected tiles get a blurred 30 px ring at the full radius. It is drawn first,
                  // so the fill and stroke cover its inner part.
                  if (selectedTiles != null && selectedTiles.contains(l)) {
                     Paint glowPaint = new Paint();
                     glowPaint.setAntiAlias(true);
                     glowPaint.setStyle(Paint.Style.STROKE);
                     glowPaint.setStrokeWidth(30.0f);
                     glowPaint.setColor(mSelectedGlowColor);
                     glowPaint.setMaskFilter(new BlurMaskFilter(20.0f, BlurMaskFilter.Blur.NORMAL));
                     PointF pos = l.position;
                     if (pos != null) {
                        outer.drawCircle(pos.x, pos.y, radius, glowPaint);
                     }
                  }

                  Paint fillPaint = new Paint();
                  fillPaint.setAntiAlias(true);
                  fillPaint.setColor(mTileColor);
                  PointF pos = l.position;
                  if (pos != null) {
                     // Fill and stroke use radius minus 10: with size 400 that is 40 − 10 = 30,
                     // and the 20 px stroke spans 20 to 40 around the centre.
                     outer.drawCircle(pos.x, pos.y, radius - (float) 10, fillPaint);
                  }

                  Paint strokePaint = new Paint();
                  strokePaint.setAntiAlias(true);
                  strokePaint.setColor(mTileStrokeColor);
                  strokePaint.setStyle(Paint.Style.STROKE);
                  strokePaint.setStrokeWidth(20.0f);
                  pos = l.position;
                  if (pos != null) {
                     outer.drawCircle(pos.x, pos.y, radius - (float) 10, strokePaint);
                  }

                  Paint textPaint = new Paint();
                  textPaint.setAntiAlias(true);
                  textPaint.setColor(mTextColor);
                  textPaint.setTextSize((float) mCircleSize * 0.12f);
                  textPaint.setTextAlign(Paint.Align.CENTER);
                  pos = l.position;
                  if (pos != null) {
                     float letterSize = radius;
                     // The baseline is moved down by half the tile radius to centre the letter
                     // roughly. At size 400 the text size is 48 and the baseline is y + 20.
                     outer.drawText(String.valueOf(l.letter), pos.x, pos.y + letterSize / (float) 2, textPaint);
                  }

                  Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                  canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
               }
            }
         }
      }

      mSelectedPath.reset();
      ArrayList selectedTiles = mSelectedTiles;
      Paint linePaint = mLinePaint;
      if (selectedTiles != null) {
         int index = 1;

         // The first tile in the chain starts the subpath and later tiles add segments, so the
         // line follows the order of selection.
         for (Letter tile : (ArrayList<Letter>) selectedTiles) {
            PointF pos = tile.position;
            if (pos != null) {
               float x = pos.x;
               float y = pos.y;
               if (index == 1) {
                  mSelectedPath.moveTo(x, y);
               } else {
                  mSelectedPath.lineTo(x, y);
               }
            }

            ++index;
         }

         if (canvas != null) {
            canvas.drawPath(mSelectedPath, linePaint);
         }
      }

      // mDragPath is only written in onTouchEvent; here it is just stroked with the same paint as
      // the chain.
      Path dragPath = mDragPath;
      if (canvas != null) {
         canvas.drawPath(dragPath, linePaint);
      }

      if (canvas != null) {
         canvas.drawPath(dragPath, linePaint);
      }

   }

   /**
    * Returns true for every event so the view receives the rest of the gesture. Every path that
    * leaves the labelled block ends in invalidate; only unhandled actions, or moves without an
    * active chain, return early without redrawing.
    */
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if (event != null) {
         int action = event.getAction();
         ArrayList tiles = mTiles;
         handled:
         {
            if (action == MotionEvent.ACTION_DOWN) {
               // Picks the first tile whose centre is within mTileRadius, comparing squared
               // distances. Example: tile at (200, 60), radius 40, touch at (220, 90): 20² + 30² =
               // 1300 ≤ 1600, so it is a hit.
               Iterator iterator = tiles.iterator();
               Letter touched;
               Boolean hit;
               do {
                  if (!iterator.hasNext()) {
                     break handled;
                  }

                  touched = (Letter) iterator.next();
                  PointF pos = touched.position;
                  if (pos != null) {
                     float x = event.getX();
                     float y = event.getY();
                     float radius = mTileRadius;
                     float dx = x - pos.x;
                     float dy = y - pos.y;
                     hit = dy * dy + dx * dx <= radius * radius;
                  } else {
                     // A tile with no position yet gives null, which is not TRUE, so the search
                     // moves on to the next tile.
                     hit = null;
                  }
               } while (!Intrinsics.areEqual(hit, Boolean.TRUE));

               (mSelectedTiles = new ArrayList()).add(touched);
               // The new one-element list replaces any earlier chain, and the listener gets the
               // starting tile together with the chain.
               SelectionListener listener = mSelectionListener;
               if (listener != null) {
                  listener.onSelection(touched, mSelectedTiles);
               }
               // Only a touch down that hits a tile gets here; a miss leaves move events ignored.
               mShouldSelectButton = true;
            } else {
               Path dragPath = mDragPath;
               if (action != MotionEvent.ACTION_UP) {
                  if (action != MotionEvent.ACTION_MOVE || !mShouldSelectButton) {
                     return true;
                  }

                  ArrayList selected = mSelectedTiles;
                  // The drag segment is rebuilt on each move, from the centre of the last selected
                  // tile to the current finger point.
                  if (selected != null && !selected.isEmpty()) {
                     dragPath.reset();
                     ArrayList current = mSelectedTiles;
                     Letter last;
                     if (current != null) {
                        if (current.isEmpty()) {
                           throw new NoSuchElementException("List is empty.");
                        }

                        last = (Letter) current.get(current.size() - 1);
                     } else {
                        last = null;
                     }

                     if (last != null) {
                        PointF pos = last.position;
                        if (pos != null) {
                           dragPath.moveTo(pos.x, pos.y);
                        }
                     }

                     dragPath.lineTo(event.getX(), event.getY());
                  }

                  // Same hit test as touch down. A move over empty space breaks out after updating
                  // only the drag line.
                  Iterator iterator = tiles.iterator();
                  Letter touched;
                  Boolean hit;
                  do {
                     if (!iterator.hasNext()) {
                        break handled;
                     }

                     touched = (Letter) iterator.next();
                     PointF pos = touched.position;
                     if (pos != null) {
                        float x = event.getX();
                        float y = event.getY();
                        float radius = mTileRadius;
                        float dx = x - pos.x;
                        float dy = y - pos.y;
                        hit = dy * dy + dx * dx <= radius * radius;
                     } else {
                        hit = null;
                     }
                  } while (!Intrinsics.areEqual(hit, Boolean.TRUE));

                  ArrayList selectedTiles = mSelectedTiles;
                  if (selectedTiles != null) {
                     if (selectedTiles.size() > 1) {
                        // Dragging back onto the previous tile undoes the last selection
                        ArrayList current = mSelectedTiles;
                        boolean isPrevious;
                        if (current != null) {
                           // Compared by id, so a tile with the same letter elsewhere on the
                           // circle does not count as the previous tile. Chain A, B, C with the
                           // finger back on B removes C.
                           Letter previous = (Letter) current.get(current.size() - 2);
                           isPrevious = Intrinsics.areEqual(touched.id, previous.id);
                        } else {
                           isPrevious = false;
                        }

                        if (isPrevious) {
                           ArrayList toTrim = mSelectedTiles;
                           if (toTrim != null) {
                              if (toTrim.isEmpty()) {
                                 throw new NoSuchElementException("List is empty.");
                              }

                              toTrim.remove(toTrim.size() - 1);
                           }

                           invalidate();
                           break handled;
                        }
                     }

                     ArrayList current = mSelectedTiles;
                     // A tile already in the chain is never added again, so touching the last tile
                     // again, or an earlier one other than the previous, changes nothing.
                     if (current != null && !current.contains(touched)) {
                        ArrayList toExtend = mSelectedTiles;
                        if (toExtend != null) {
                           toExtend.add(touched);
                        }

                        SelectionListener listener = mSelectionListener;
                        if (listener != null) {
                           listener.onSelection(touched, mSelectedTiles);
                        }
                     }
                  }
               } else {
                  // On finger up the chain is judged through the listener's activity: the message
                  // view is hidden, and the word is checked only when the chain is non-empty.
                  ArrayList selectedTiles = mSelectedTiles;
                  if (selectedTiles != null) {
                     SelectionListener listener = mSelectionListener;
                     if (listener != null) {
                        MainActivity activity = listener.activity;
                        GameBinding binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        binding.messageView.setVisibility(View.GONE);
                        if (!selectedTiles.isEmpty()) {
                           String word = "";

                           // Letters are joined in selection order: touching L, O, O, P gives
                           // "LOOP".
                           for (Letter l : (ArrayList<Letter>) selectedTiles) {
                              word = new StringBuilder(word).append(l.letter).toString();
                           }

                           Intrinsics.checkNotNullParameter(word, "word");
                           GameBinding wordBinding = activity.binding;
                           if (wordBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }

                           LinearLayout container = wordBinding.containerWordview;
                           Intrinsics.checkNotNullExpressionValue(container, "binding.containerWordview");
                           Iterator children = ViewGroupKt.iterator(container);

                           // Mark the matching word view as completed; word becomes null when none matches
                           while (true) {
                              if (!children.hasNext()) {
                                 word = null;
                                 break;
                              }

                              WordView wordView = ((View) children.next()).findViewById(R.id.gamewordview);
                              String wordText = wordView.getWord();
                              if (wordText == null) {
                                 continue;
                              }

                              Locale locale = Locale.ROOT;
                              String upperWord = word.toUpperCase(locale);
                              Intrinsics.checkNotNullExpressionValue(upperWord, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                              String upperText = wordText.toUpperCase(locale);
                              Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                              if (Intrinsics.areEqual(upperWord, upperText)) {
                                 wordView.setCompleted(true);
                                 break;
                              }
                           }

                           if (word != null) {
                              Level level = activity.level;
                              if (level == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("mTLevel");
                                 throw null;
                              }

                              // Marks the first level word whose text equals the spelled word,
                              // ignoring case.
                              Iterator iterator = level.words.iterator();
                              while (iterator.hasNext()) {
                                 LevelWord levelWord = (LevelWord) iterator.next();
                                 Locale locale = Locale.ROOT;
                                 String upperText = levelWord.text.toUpperCase(locale);
                                 Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                 String upperWord = word.toUpperCase(locale);
                                 Intrinsics.checkNotNullExpressionValue(upperWord, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                 if (Intrinsics.areEqual(upperText, upperWord)) {
                                    levelWord.found = true;
                                    break;
                                 }
                              }
                           }

                           Level level = activity.level;
                           if (level == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("mTLevel");
                              throw null;
                           }

                           // Looks for the first level word not yet found. When none is left,
                           // including when the level has no words, the level counts as completed
                           // and a toast is shown.
                           Iterator iterator = level.words.iterator();
                           Object unfound;
                           do {
                              if (!iterator.hasNext()) {
                                 unfound = null;
                                 break;
                              }

                              unfound = iterator.next();
                           } while (((LevelWord) unfound).found);

                           if (unfound == null) {
                              Context context = activity.mContext;
                              if (context == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                 throw null;
                              }

                              Toast.makeText(context, "Level Completed", Toast.LENGTH_LONG).show();
                           }
                        }
                     }
                  }

                  // Runs on every finger up, with or without a listener, so the next gesture
                  // starts with no chain, no drag line and moves disabled.
                  mSelectedPath.reset();
                  dragPath.reset();
                  mSelectedTiles = null;
                  mShouldSelectButton = false;
               }
            }
         }

         invalidate();
      }

      return true;
   }

   /**
    * Forces a square view of the smaller measured side and rescales the hit radius. Example: 1080
    * × 1500 gives 1080 × 1080 and a tile radius of 108.
    */
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int width = this.getMeasuredWidth();
      int height = this.getMeasuredHeight();
      this.mCircleSize = Math.min(width, height);
      this.setMeasuredDimension(this.mCircleSize, this.mCircleSize);
      this.mTileRadius = (float) this.mCircleSize * 0.1F;
   }

}
