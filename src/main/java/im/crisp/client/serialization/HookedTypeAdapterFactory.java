package im.crisp.client.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapterFactory} that lets subclasses hook into the serialization and
 * deserialization of {@code C}, working on its JSON tree.
 *
 * @param <C> the class handled by this factory
 */
public abstract class HookedTypeAdapterFactory<C> implements TypeAdapterFactory {

  /**
   * Matched by exact raw type in create, so subclasses of C are not hooked.
   */
  private final Class<C> adapterType;

  public HookedTypeAdapterFactory(Class<C> adapterType) {
    this.adapterType = adapterType;
  }

  /**
   * Called with the serialized tree of {@code src} before it is written.
   *
   * @param src     the value being serialized
   * @param element the serialized tree representation of {@code src}
   */
  public abstract void beforeWrite(C src, JsonElement element);

  /**
   * Called with the read tree and the value deserialized from it.
   *
   * @param element the {@code JsonElement} that was read
   * @param output  the value deserialized from {@code element}
   */
  public abstract void afterRead(JsonElement element, C output);

  private TypeAdapter<C> createAdapter(Gson context, TypeToken<C> typeToken) {
    // The delegate skips this factory, so it does the normal conversion without recursing back
    // into this adapter.
    final TypeAdapter<C> delegate = context.getDelegateAdapter(this, typeToken);
    final TypeAdapter<JsonElement> elementAdapter = context.getAdapter(JsonElement.class);

    return new TypeAdapter<C>() {
      @Override
      public void write(JsonWriter out, C value) throws IOException {
        final JsonElement json = delegate.toJsonTree(value);
        // beforeWrite may change the tree in place, and the changed tree is what gets written.
        HookedTypeAdapterFactory.this.beforeWrite(value, json);
        elementAdapter.write(out, json);
      }

      @Override
      public C read(JsonReader in) throws IOException {
        // Reads the whole value into a tree first, so afterRead can inspect fields the delegate
        // ignores.
        final JsonElement json = elementAdapter.read(in);
        C output = delegate.fromJsonTree(json);
        HookedTypeAdapterFactory.this.afterRead(json, output);
        return output;
      }
    };
  }

  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Returning null lets Gson try the next factory for any other type.
    return typeToken.getRawType() == adapterType
        ? (TypeAdapter<T>) createAdapter(gson, (TypeToken<C>) typeToken)
        : null;
  }
}
